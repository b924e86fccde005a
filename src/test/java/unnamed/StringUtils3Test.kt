package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checks the login and sign-up screens make on what the user types as user name. */
class StringUtils3Test {

    @Test
    fun vietnameseMobileNumbersPassInLocalAndInternationalForm() {
        assertTrue(StringUtils3.isValidPhone("0912345678"))
        assertTrue(StringUtils3.isValidPhone("+84 912 345 678"))
        assertTrue(StringUtils3.isValidPhone("84-386-123-456"))
        assertTrue(TextFormatter.isValidPhone("0701234567"))
    }

    @Test
    fun wrongLengthOrPrefixIsAPhoneThatFails() {
        // Written like a phone number, so the screen shows the phone error rather than the e-mail one.
        assertTrue(StringUtils3.isPhoneFormat("091234567"))
        assertFalse(StringUtils3.isValidPhone("091234567"))
        assertFalse(StringUtils3.isValidPhone("09123456789"))
        assertFalse(StringUtils3.isValidPhone("0212345678"))
        assertFalse(StringUtils3.isValidPhone(null))
    }

    @Test
    fun anythingElseIsCheckedAsAnEmail() {
        assertFalse(StringUtils3.isPhone("an.nguyen@example.vn"))
        assertTrue(StringUtils3.isValidEmail(" an.nguyen@example.vn "))
        assertFalse(StringUtils3.isValidEmail("an.nguyen@example"))
        assertFalse(StringUtils3.isValidEmail(""))
    }

    @Test
    fun avatarLettersComeFromFirstAndLastWord() {
        assertEquals("NA", StringUtils3.toAvatarName("nguyễn văn an", true))
        assertEquals("b", StringUtils3.toAvatarName(" bình ", false))
        assertEquals("", StringUtils3.toAvatarName(null, true))
    }
}
