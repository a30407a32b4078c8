/*
 * Walks the account tab's profile screens through AppHarness with Ada signed in, checking both the
 * edit form's validation and what the backend stores. The edit form is found as the single
 * AccountEditProfileFragment in the activity's fragment manager, and the test types and taps
 * through its binding. The second test stops the server before saving and expects the reopened
 * form to show the stored name Ada again.
 */
package com.zallelor.android.ui.account

import com.zallelor.android.AppHarness
import com.zallelor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start, a signed-in customer opens the account tab and edits the profile. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileScreenTest {
    private lateinit var app: AppHarness

    @Before fun start() {
        app = AppHarness()
        app.signIn("ada@example.com", "Secret123!")
    }

    @After fun stop() = app.stop()

    @Test
    fun editedProfileIsSavedAndAnEmptyFirstNameShowsItsError() {
        val activity = app.launch()
        app.click(R.id.navigation_account)
        app.settle()
        app.click(R.id.accountProfileInfo)
        assertTrue(app.texts().contains("Ada Lovell"))
        app.click(R.id.profileEdit)
        val edit = activity.supportFragmentManager.fragments.filterIsInstance<AccountEditProfileFragment>().single().getBinding()!!
        edit.profileFirstname.requestFocus()
        edit.profileFirstname.setText("")
        // The first-name error is checked only after focus has moved to the last name and the
        // looper has settled for 500 ms.
        edit.profileLastName.requestFocus()
        app.settle(500)
        assertEquals("Please enter your first name", edit.profileFirstname.error?.toString())
        edit.profileFirstname.setText("Adele")
        app.settle(500)
        assertTrue(edit.profileSave.isEnabled)
        app.tap(edit.profileSave)
        app.settle()
        assertTrue(app.texts().contains("Adele Lovell"))
        // Reads the customer record stored on the server, so the save is proven to have reached
        // the backend and not only the screen.
        assertEquals("Adele", app.server.customers.first { it.get("email").asString == "ada@example.com" }.get("first_name").asString)
    }

    @Test
    fun aSaveThatFailsLeavesTheStoredNameToEditAgain() {
        val activity = app.launch()
        app.click(R.id.navigation_account)
        app.settle()
        app.click(R.id.accountProfileInfo)
        app.click(R.id.profileEdit)
        // Looked up again on every call, because the editor is closed and opened again before the
        // final check.
        fun edit() = activity.supportFragmentManager.fragments.filterIsInstance<AccountEditProfileFragment>().single().getBinding()!!
        edit().profileFirstname.apply { requestFocus(); setText("Adele") }
        app.settle(500)
        app.server.stop() // the connection drops, so the update fails
        app.tap(edit().profileSave)
        app.settle()
        app.tap(edit().editCloseButton)
        app.settle()
        app.click(R.id.profileEdit)
        assertEquals("Ada", edit().profileFirstname.text.toString())
    }
}
