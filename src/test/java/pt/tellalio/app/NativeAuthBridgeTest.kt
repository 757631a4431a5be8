/*
 * Tests that NativeAuthBridge trims a saved token, treats a blank save like a clear, and returns
 * an empty string when nothing is stored.
 */
package pt.tellalio.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAuthBridgeTest {
    /**
     * Each call builds a new bridge, so a later read passing proves the token outlived the bridge
     * that saved it.
     */
    private fun bridge() = NativeAuthBridge(RuntimeEnvironment.getApplication())

    @Test
    fun savesTrimmedTokenThatANewBridgeReads() {
        assertEquals("", bridge().getRememberToken())
        bridge().saveRememberToken("  abc123 ")
        assertEquals("abc123", bridge().getRememberToken())
    }

    @Test
    fun blankTokenRemovesStoredOne() {
        bridge().saveRememberToken("abc")
        bridge().saveRememberToken("   ")
        assertEquals("", bridge().getRememberToken())
    }

    @Test
    fun clearRemovesToken() {
        bridge().saveRememberToken("abc")
        bridge().clearRememberToken()
        assertEquals("", bridge().getRememberToken())
    }
}
