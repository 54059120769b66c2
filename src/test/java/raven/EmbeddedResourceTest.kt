/*
 * Tests that both resource kinds read back their content and that the id defaults to the name. It
 * also checks that copy keeps type and content while changing only the field passed, and that
 * malformed Base64 fails on read.
 */
package raven

import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EmbeddedResourceTest {

  /**
   * Expected content that both resource kinds are checked against.
   */
  private val bytes = "raven".toByteArray()

  @Test
  fun base64ResourceReadsDecodedBytesAndIdDefaultsToName() {
    val resource = Base64Resource("logo.gif", "gif") { "cmF2ZW4=" }
    assertContentEquals(bytes, resource.read().get())
    assertEquals("logo.gif", resource.id)
  }

  @Test
  fun byteArrayResourceReadsItsBytes() {
    assertContentEquals(bytes, ByteArrayResource("logo.gif", "gif") { bytes }.read().get())
  }

  @Test
  fun copiesKeepTypeAndContent() {
    val copies = listOf(
      Base64Resource("a.gif", "gif") { "cmF2ZW4=" }.copy(name = "b.gif"),
      ByteArrayResource("a.gif", "gif") { bytes }.copy(id = "c"),
    )
    for (copy in copies) {
      assertEquals("gif", copy.type)
      assertContentEquals(bytes, copy.read().get())
    }
    // The renamed copy keeps id "a.gif", and the copy given a new id keeps name "a.gif".
    assertEquals(listOf("b.gif", "a.gif"), copies.map { it.name })
    assertEquals(listOf("a.gif", "c"), copies.map { it.id })
  }

  @Test
  fun readOfTextThatIsNotBase64Throws() {
    // Text with spaces and "!" is outside the Base64 alphabet, so this is expected to raise
    // IllegalArgumentException.
    assertFailsWith<IllegalArgumentException> { Base64Resource("x", "gif") { "not base 64!" }.read() }
  }
}
