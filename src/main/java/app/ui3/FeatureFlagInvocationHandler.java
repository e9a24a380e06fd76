/*
 * Forwards each call on a dynamic proxy to a fixed delegate by reflection, resolving the called
 * interface by name in the delegate's class loader so interfaces from two loaders can meet.
 */
package app.ui3;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface;

public final class FeatureFlagInvocationHandler implements InvocationHandler {
    public final Object mDelegate;

    public FeatureFlagInvocationHandler(FeatureFlagHolderBoundaryInterface delegate) {
        this.mDelegate = delegate;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object delegate = this.mDelegate;
        ClassLoader clsLoader = delegate.getClass().getClassLoader();
        try {
            // Resolve the same interface through the delegate's class loader and call it there.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, clsLoader);
            Class<?>[] parameterTypes = method.getParameterTypes();
            return cls.getDeclaredMethod(method.getName(), parameterTypes).invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException ex) {
            StringBuilder sb = new StringBuilder();
            sb.append("Reflection failed for method ");
            sb.append(method);
            throw new RuntimeException(sb.toString(), ex);
        }
    }
}
