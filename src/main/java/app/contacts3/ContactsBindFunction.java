/*
 * Wraps HomeContactsBinding.bind as a one-argument function object, so code that expects a
 * Function1 can turn an inflated View into its binding. BIND_FUNCTION is the shared instance, and
 * invoke only casts the argument and delegates to bind.
 */
package app.contacts3;

import android.view.View;

import app.databinding.HomeContactsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to HomeContactsBinding.bind, usable wherever a Function1 from View to
 * binding is expected.
 */
public final class ContactsBindFunction extends FunctionReferenceImpl implements Function1 {
            /**
             * The arguments are the arity, the owning class, the method name, its JVM signature
             * and a flags value, which FunctionReferenceImpl keeps to describe the referenced
             * method.
             */
            public static final ContactsBindFunction BIND_FUNCTION = new ContactsBindFunction(1, HomeContactsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/HomeContactsBinding;", 0);

            @Override
            public final Object invoke(Object obj) {
                View view = (View) obj;
                // A null view throws here before bind is reached.
                Intrinsics.checkNotNullParameter(view, "p0");
                return HomeContactsBinding.bind(view);
            }

            public ContactsBindFunction(int i, Class cls, String str, String str2, int i2) {
                super(i, cls, str, str2, i2);
            }
        }
