/*
 * Lists the compiled classes in the databinding output folder and calls each binding's static
 * inflate(LayoutInflater) through reflection with an app-themed inflater. Failures are collected
 * rather than thrown at once, so a single run reports every broken layout together.
 */
package com.app.taoappvip.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view binding inflates its layout and finds each of its views there. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory. If the folder is missing, listFiles
        // returns null and the loop below throws.
        File[] files = new File("target/classes/com/app/taoappvip/databinding").listFiles();
        // The inflater carries the app theme, because Material views read theme attributes while
        // they inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (File file : files) {
            String name = file.getName();
            // The suffix filter skips nested classes such as FooBinding$1.class and any other
            // non-binding classes.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.app.taoappvip.databinding." + name.replace(".class", ""));
            // getMethod throws if a binding lacks the one-argument inflate, and that is not caught
            // here.
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                View root = binding.getRoot();
                assertNotNull(root);
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the layout's error in an InvocationTargetException, so the
                // cause is reported when there is one.
                failed.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // The failure list serves as the message, naming every binding that failed.
        assertEquals(failed.toString(), 0, failed.size());
        // The lower bound of 149 keeps an empty or partial folder from passing with no failures.
        assertTrue(count >= 149);
    }
}
