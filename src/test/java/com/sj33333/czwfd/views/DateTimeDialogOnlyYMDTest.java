/*
 * Opens a DateTimeDialogOnlyYMD on a plain activity, sets its DatePicker, presses OK and checks
 * what the callback receives. The callback records the type it is given and the date formatted as
 * a two-digit month. The test expects one call, and expects the dialog to be closed afterwards.
 */
package com.sj33333.czwfd.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.DatePicker;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DateTimeDialogOnlyYMDTest extends AppTest {

    @Test
    public void monthOnlyPickerReportsTheChosenMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        DateTimeDialogOnlyYMD dialog = new DateTimeDialogOnlyYMD(activity,
                (date, type) -> chosen.add(type + " " + new SimpleDateFormat("MM").format(date)), false, true, false);
        dialog.hideOrShow();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(2024, 4, 1);
        dialog.findViewById(R.id.okButton).performClick();
        // The 4 here is the type value the dialog passed to the callback.
        assertEquals(List.of("4 05"), chosen);
        assertFalse(dialog.isShowing());
    }
}
