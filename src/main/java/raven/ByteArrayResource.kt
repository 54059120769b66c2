package raven

import java.util.concurrent.CompletableFuture
import koncurrent.Executors

/**
 * An embedded resource for an image file.
 *
 * @param name the file name
 * @param type the file type (eg. gif)
 * @param id the id that can be used to embed the image.
 * @param content supplies the byte array containing the file data.
 */
public class ByteArrayResource(
  override val name: String,
  override val type: String,
  override val id: String = name,
  private val content: () -> ByteArray,
) : EmbeddedResource {

  override fun read(): CompletableFuture<out ByteArray> {
    // The supplier runs on the calling thread on every read, so its exceptions escape read()
    // rather than failing the returned future.
    val value = content()
    return CompletableFuture.supplyAsync({ value }, Executors.current())
  }

  /** Creates a copy of this image with the specified [name] and [id]. */
  public fun copy(name: String = this.name, id: String = this.id): ByteArrayResource =
    ByteArrayResource(name, type, id, content)
}
