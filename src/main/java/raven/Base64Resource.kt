package raven

import java.util.concurrent.CompletableFuture
import koncurrent.Executors
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * An embedded resource whose content is encoded in base 64.
 *
 * @param name the file name
 * @param type the file type (eg. gif)
 * @param id the id that can be used to embed the image.
 * @param content supplies the base 64 encoded file data.
 */
public class Base64Resource(
  override val name: String,
  override val type: String,
  override val id: String = name,
  private val content: () -> String,
) : EmbeddedResource {

  /**
   * The opt-in is required because Base64 from kotlin.io.encoding is marked experimental.
   */
  @OptIn(ExperimentalEncodingApi::class)
  override fun read(): CompletableFuture<out ByteArray> {
    // Decoding runs on the calling thread on every read, so malformed base 64 throws from read()
    // itself instead of failing the future.
    val value = Base64.decode(content())
    return CompletableFuture.supplyAsync({ value }, Executors.current())
  }

  /** Creates a copy of this image with the specified [name] and [id]. */
  public fun copy(name: String = this.name, id: String = this.id): Base64Resource =
    Base64Resource(name, type, id, content)
}
