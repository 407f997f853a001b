/*
 * Checks the user agent string that b_2.a builds from a container: only the container's a_2
 * entries appear, as name/version joined by spaces, followed by the versions in the shared d_2
 * registry, which every result built from b_2.a reads.
 */
package c.b.c.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import c.b.c.g.x;

import org.junit.Before;
import org.junit.Test;

/** The user agent that b_2 builds from a container's library versions. */
public class UserAgentTest {

  @Before
  public void noRegistryYet() {
    // Clearing the registry gives each test an empty one, so versions one test adds never reach
    // another; the next call to b_2.a.a must then set d_2.b again, which the second test relies
    // on.
    d_2.b = null;
  }

  @Test
  public void theUserAgentListsTheContainersLibraryVersions() {
    // The middle string is not an a_2, so the expected text skips it and keeps the other two in
    // container order.
    x container = new x(new a_2("quiz", "1.0"), "not a version", new a_2("appcompat", "1.2.0"));
    assertEquals("quiz/1.0 appcompat/1.2.0", ((f) b_2.a.a(container)).a());
  }

  @Test
  public void theSharedRegistrysVersionsFollowAndAnEmptyContainerGivesNothing() {
    c_2 first = (c_2) b_2.a.a(new x(new a_2("quiz", "1.0")));
    c_2 empty = (c_2) b_2.a.a(new x());
    // Both results hold the same registry, and it is empty here, so a container with no versions
    // yields the empty string.
    assertSame(first.b, empty.b);
    assertEquals("", empty.a());

    // Adds under the set's own lock, as d_2 asks, after first was built; first's text still picks
    // them up, after its own version, in insertion order.
    synchronized (d_2.b.a) {
      d_2.b.a.add(new a_2("platform", "35"));
      d_2.b.a.add(new a_2("host", "4.18.1"));
    }
    assertEquals("quiz/1.0 platform/35 host/4.18.1", first.a());
  }

  @Test
  public void aVersionEqualsHashesAndPrintsByBothFields() {
    a_2 version = new a_2("quiz", "1.0");
    assertEquals(new a_2("quiz", "1.0"), version);
    assertEquals(new a_2("quiz", "1.0").hashCode(), version.hashCode());
    assertNotEquals(new a_2("quiz", "1.1"), version);
    assertNotEquals(new a_2("quix", "1.0"), version);
    assertEquals("LibraryVersion{libraryName=quiz, version=1.0}", version.toString());
    assertThrows(NullPointerException.class, () -> new a_2("quiz", null));
  }
}
