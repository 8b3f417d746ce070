/*
 * Exercises the car-type, pay-method and combined settings screens, each started from the home
 * screen by an action intent carrying the current value as an extra. The tests check the spinners'
 * preselection, that the prompt entry saves nothing, that a real pick writes tblCarType or
 * tblPayMethod and shows a toast, and that the screen finishes with RESULT_OK and "Saved,end".
 * assertSaved then hands that result back, after which the home screen's labels are checked for
 * the saved values.
 */
package com.miritor.fdot.toll.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblPayMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The three settings screens, started by their actions from the home screen after a download. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static Activity open(MainActivity main, String screen, String extra, String value) {
        // The action is the package prefix plus the screen's class name, and the result comes back
        // under MainActivity.USER_INITIAL_SETTINGS.
        main.startActivityForResult(new Intent("com.miritor.fdot.toll.cal." + screen).putExtra(extra, value),
                MainActivity.USER_INITIAL_SETTINGS);
        return AppDriver.next(main);
    }

    private static Spinner spinner(Activity a, int id) {
        return (Spinner) a.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Checks the screen's result, hands it back to the home screen. */
    private static void assertSaved(MainActivity main, Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Saved,end", shadowOf(screen).getResultIntent().getDataString());
        // After the result is handed back, the home screen's labels are asserted to show the saved
        // values.
        AppDriver.returnResult(screen);
    }

    @Test
    public void selectCarTypeSavesThePickedType() {
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.choose(main, 3, "Cash");
        Activity screen = open(main, "SelectCarTypeActivity", "string_sp_car_type", "Axle Count: 3");
        Spinner types = spinner(screen, R.id.spCarType);
        // Five entries, the prompt at 0 and then the axle counts, so index 4 is "Axle Count: 5".
        assertEquals(5, types.getCount());
        assertEquals("Axle Count: 3", types.getSelectedItem());
        // Opening with a preselected value neither saves nor finishes the screen.
        assertFalse(screen.isFinishing());

        types.setSelection(0); // the "Select Car Type" prompt saves nothing
        AppDriver.idle();
        assertFalse(screen.isFinishing());
        // The stored type is still the one chosen on the home screen.
        assertEquals("Axle Count: 3", new tblCarType(main).getActiveCarType().get(0).getCarType());

        types.setSelection(4);
        AppDriver.idle();
        // Picking a real entry saves at once, with no Save button, and shows this toast.
        assertEquals(main.getString(R.string.toastCarTypeSaved), ShadowToast.getTextOfLatestToast());
        assertSaved(main, screen);
        assertEquals("Axle Count: 5", new tblCarType(main).getActiveCarType().get(0).getCarType());
        assertEquals("Axle Count: 5", text(main, R.id.txtCarType));
    }

    @Test
    public void selectPayMethodSavesThePickedMethod() {
        MainActivity main = AppDriver.firstRunDownload();
        AppDriver.choose(main, 3, "Cash");
        Activity screen = open(main, "SelectPayMethodActivity", "string_sp_pay_method", "Cash");
        Spinner methods = spinner(screen, R.id.spPayMethod);
        assertEquals("Cash", methods.getSelectedItem());

        methods.setSelection(0); // the "Select Payment Method" prompt saves nothing
        AppDriver.idle();
        assertFalse(screen.isFinishing());
        assertEquals("Cash", new tblPayMethod(main).getActivePaymentMethod().get(0).getPaymentMethod());

        // Index 1 of this spinner is SunPass.
        methods.setSelection(1);
        AppDriver.idle();
        assertEquals(main.getString(R.string.toastPayMethodSaved), ShadowToast.getTextOfLatestToast());
        assertSaved(main, screen);
        assertEquals("SunPass", new tblPayMethod(main).getActivePaymentMethod().get(0).getPaymentMethod());
        assertEquals("SunPass", text(main, R.id.txtPayMethod));
    }

    @Test
    public void settingsSelectionSavesBothAndShowsTheGreenToast() {
        MainActivity main = AppDriver.firstRunDownload();
        Activity screen = open(main, "SettingsSelectionActivity", "string_sp_car_type", "Axle Count: 2");
        assertEquals("Axle Count: 2", spinner(screen, R.id.settings_spCarType).getSelectedItem());
        // No pay extra is given, so the pay spinner stays on its prompt.
        assertEquals("Select Payment Method", spinner(screen, R.id.settings_spPayOption).getSelectedItem());

        // Index 2 of this spinner is Cash, as the home label below confirms.
        spinner(screen, R.id.settings_spPayOption).setSelection(2);
        AppDriver.idle();
        // Unlike the single-value screens, this one saves only when Save is clicked.
        screen.findViewById(R.id.btn_settings_save).performClick();
        // The toast uses a custom view, read for its text and its green background colour.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals(main.getString(R.string.toastSettingsSaved),
                ((TextView) toast.findViewById(R.id.toastText)).getText().toString());
        assertEquals(main.getColor(R.color.stt_holo_green),
                ((ColorDrawable) toast.findViewById(R.id.toast_layout).getBackground()).getColor());
        assertSaved(main, screen);
        assertEquals("Axle Count: 2", text(main, R.id.txtCarType));
        assertEquals("Cash", text(main, R.id.txtPayMethod));

        // Changing the car type alone keeps the stored payment method.
        screen = open(main, "SettingsSelectionActivity", "string_sp_car_type", "Axle Count: 2");
        // Index 3 of this spinner is "Axle Count: 4".
        spinner(screen, R.id.settings_spCarType).setSelection(3);
        AppDriver.idle();
        screen.findViewById(R.id.btn_settings_save).performClick();
        assertSaved(main, screen);
        assertEquals("Axle Count: 4", new tblCarType(main).getActiveCarType().get(0).getCarType());
        assertEquals("Cash", new tblPayMethod(main).getActivePaymentMethod().get(0).getPaymentMethod());

        // And the payment method alone, with no car type given, keeps the stored car type.
        screen = open(main, "SettingsSelectionActivity", "string_sp_car_type", "");
        // Index 1 of the pay spinner is SunPass.
        spinner(screen, R.id.settings_spPayOption).setSelection(1);
        AppDriver.idle();
        screen.findViewById(R.id.btn_settings_save).performClick();
        assertSaved(main, screen);
        assertEquals("Axle Count: 4", new tblCarType(main).getActiveCarType().get(0).getCarType());
        assertEquals("SunPass", new tblPayMethod(main).getActivePaymentMethod().get(0).getPaymentMethod());
    }
}
