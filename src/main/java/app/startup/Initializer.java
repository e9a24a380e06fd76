/*
 * Startup component: the classes returned by dependencies are created before create runs with the
 * context.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer {
  @NonNull
  List<Class<? extends Initializer>> dependencies();
  @NonNull
  Object create(@NonNull Context p0);

}
