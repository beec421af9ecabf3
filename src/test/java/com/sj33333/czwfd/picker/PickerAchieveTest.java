/*
 * Builds a plain Activity with Robolectric, asks a PickerAchieve on it for PickerBean.PICKER_FILE,
 * and expects Robolectric to have recorded no started activity afterwards.
 */
package com.sj33333.czwfd.picker;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sj33333.czwfd.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PickerAchieveTest extends AppTest {

    @Test
    public void fileChooserAskedFromAPlainActivityDoesNothing() {
        // as the camera and the album do
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        new PickerAchieve(plain, 1, null).done(PickerBean.PICKER_FILE);
        assertNull(shadowOf(plain).getNextStartedActivity());
    }
}
