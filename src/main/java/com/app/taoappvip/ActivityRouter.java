package com.app.taoappvip;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.app.taoappvip.annotation.Inverse;

import java.lang.reflect.Field;
import java.util.Arrays;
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
                if (names(Class.forName(info.name, false, context.getClassLoader()).getAnnotation(Inverse.class)).contains(name)) {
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

    private static java.util.List<String> names(Inverse inverse) {
        return inverse == null ? java.util.List.of() : Arrays.asList(inverse.value());
    }
}
