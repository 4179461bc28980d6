package com.app.taoappvip;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.app.taoappvip.annotation.Inverse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Opens a tool by its name: the registered screen whose {@link Inverse} lists the name, else the
 * ConsumerItemFunc action that carries it (looked up by name: that class waits for its actions'
 * classes to build).
 */
public class ActivityRouter {

    @Inject
    public ActivityRouter() {
    }

    public void route(Context context, String name) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                if (names(inverse(context, info.name)).contains(name)) {
                    context.startActivity(new Intent().setClassName(context, info.name));
                    return;
                }
            }
            for (Field field : Class.forName("com.app.taoappvip.ConsumerItemFunc").getFields()) {
                if (names(field.getAnnotation(Inverse.class)).contains(name)) {
                    ((Consumer<Context>) field.get(null)).accept(context);
                    return;
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** A registered screen's names; none for a screen left out of this build. */
    private static Inverse inverse(Context context, String className) {
        try {
            return Class.forName(className, false, context.getClassLoader()).getAnnotation(Inverse.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static List<String> names(Inverse inverse) {
        return inverse == null ? List.of() : Arrays.asList(inverse.value());
    }
}
