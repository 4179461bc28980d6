/*
 * Finds the target for a tool name by reflection. Manifest activities are scanned first, then the
 * public fields of ConsumerItemFunc, and the first one whose Inverse annotation lists the name
 * wins.
 */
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
 * ConsumerItemFunc action that carries it.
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
                // Every declared activity class is loaded to read its annotation; a class that
                // cannot be loaded throws, and the catch below then ends the whole search.
                if (names(Class.forName(info.name).getAnnotation(Inverse.class)).contains(name)) {
                    context.startActivity(new Intent().setClassName(context, info.name));
                    return;
                }
            }
            for (Field field : ConsumerItemFunc.class.getFields()) {
                // Only public fields are seen; each match must hold a static Consumer of Context,
                // which is read with get(null).
                if (names(field.getAnnotation(Inverse.class)).contains(name)) {
                    ((Consumer<Context>) field.get(null)).accept(context);
                    return;
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * An absent annotation gives an empty list, so unannotated entries never match.
     */
    private static List<String> names(Inverse inverse) {
        return inverse == null ? List.of() : Arrays.asList(inverse.value());
    }
}
