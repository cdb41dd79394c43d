/*
 * Checks APKPolicy's licence check and expansion-file queries with a TacticoolActivity launched
 * before each test. Because the state carries over between tests, a_ sees it untouched and b_ sees
 * it after one InitPolicy has run.
 */
package xyz.mivavan.obbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.britebex.tacticool.androidtacticoolhelper.TacticoolActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** APKPolicy keeps its state in static fields, so these run in name order: expansion files first. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class APKPolicyTest {
    @Before
    public void launch() {
        Robolectric.buildActivity(TacticoolActivity.class, new Intent()).setup();
    }

    @Test
    public void a_expansionFilesAreErrorsBeforeInitPolicyAndThePoliciesAfter() {
        // Before InitPolicy, the link query returns an error string and the size and count return
        // -1.
        assertEquals("ERROR: First run InitPolicy", APKPolicy.getExpansionLink(0));
        assertEquals(-1, APKPolicy.getExpansionSize(0));
        assertEquals(-1, APKPolicy.getExpansionLinkCount());
        APKPolicy.InitPolicy();

        // After a refused check, the expansion policy holds no files: the count is 0, an index out
        // of range gives a null link, and the size is -1.
        assertNull(APKPolicy.getExpansionLink(0));
        assertEquals(-1, APKPolicy.getExpansionSize(0));
        assertEquals(0, APKPolicy.getExpansionLinkCount());
    }

    @Test
    public void b_licenceCheckIsRefusedAndRunsOnce() {
        APKPolicy.InitPolicy();
        // 2 is the status after the refusal, and 0x0231 is the NOT_LICENSED reason that
        // LicenseChecker passes to dontAllow.
        assertEquals(2, APKPolicy.PolicyStatus);
        assertEquals(0x0231, APKPolicy.PolicyReason);
        APKPolicy.PolicyStatus = 0;
        // The status is cleared first, so if the check ran again it would be set back to 2;
        // staying 0 shows it runs only once.
        APKPolicy.InitPolicy();

        assertEquals(0, APKPolicy.PolicyStatus);
    }
}
