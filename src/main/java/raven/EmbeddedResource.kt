package raven

import java.util.concurrent.CompletableFuture

/**
 * A resource that can be embedded.
 *
 * @property name the resource name.
 * @property type the resource type (eg. gif).
 * @property id that can be used to embed the image.
 */
public interface EmbeddedResource {

  public val name: String
  public val type: String
  /**
   * Both implementations here default this to name when no id is given.
   */
  public val id: String

  /** Returns a [CompletableFuture] to the resource binary content. */
  public fun read(): CompletableFuture<out ByteArray>
}
