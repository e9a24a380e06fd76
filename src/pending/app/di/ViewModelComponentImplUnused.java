package app.di;

// Providers of ViewModelComponentImpl that no file calls, moved here verbatim: the classes they
// build (PlatformContext, ApiQueryRepository, UploadRepository of those packages) stand in no
// file, so they stay out of the build until a caller and the classes turn up.

import android.content.Context;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import app.sync2.FileRepository;
import content.ApiQueryRepository;
import content.UploadRepository;
import platform.PlatformContext;

final class ViewModelComponentImplUnused {

    /**
     * The application context goes through the same check used in ScreenFactory before it is
     * wrapped.
     */
    public static PlatformContext providePlatformContext(ViewModelComponentImpl component) {
        Context context = component.appComponent.applicationContextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new PlatformContext(context);
    }

    public static ApiQueryRepository provideApiQueryRepository(ViewModelComponentImpl component) {
        return new ApiQueryRepository((CoyoApiInterface) component.appComponent.apiInterfaceProvider.get());
    }

    public static UploadRepository provideUploadRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new UploadRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (FileRepository) appComponent.uploadManagerProvider.get());
    }
}
