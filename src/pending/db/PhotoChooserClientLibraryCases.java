package db;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.stories.ui2.e_2;
import jp.d_2;
import jp.h_2;
import jp.m_2;
import mi.l_2;
import java.util.Objects;

/**
 * The permission request of PhotoChooserClient.onShowFileChooser as the first commit has it: RxPermissions'
 * request(...) inlined (its constructor's lazy headless fragment, the merge of the trigger with the pending
 * requests, the buffer of the results and their all-granted fold) over RxJava 2 internals under short names.
 * The chooser now calls RxPermissions itself (the stand-in in stubs/android), so this stays out of the build.
 */
final class PhotoChooserClientLibraryCases {
    static void request(PhotoChooserClient client, Fragment fragment, String readStorageAccess, Object resume) {
            gn.b_2 permissions = new gn.b_2();
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            permissions.a = new yl.a_2(permissions, fragmentManager);
            String[] requested = {readStorageAccess, "android.permission.CAMERA"};
            Object trigger = gn.b_2.b;
            cp.b_2 triggerSource = cp.b_2.c(trigger);
            l_2 resultMapper = new l_2(0, 0, 0);
            int i = 0;
            cp.b_2 pendingSource;
            // Scans both requested permissions; the first one missing from g1 stops the scan and
            // selects h_2.e as the second source.
            while (true) {
                // Every permission was found in g1, so the second source is the trigger again.
                if (i >= 2) {
                    pendingSource = cp.b_2.c(trigger);
                    break;
                }
                String permission = requested[i];
                if (!((gn.c_2) permissions.a.e()).g1.containsKey(permission)) {
                    pendingSource = h_2.e;
                    break;
                }
                i++;
            }
            Objects.requireNonNull(pendingSource, "source2 is null");
            cp.c_2[] sources = {triggerSource, pendingSource};
            // Both sources are merged and each emission is mapped through e_2 with the requested
            // permissions.
            cp.b_2 requests = new m_2(sources, 0).b(hp.b_2.a, 2).b(new e_2(23, permissions, requested), Integer.MAX_VALUE);
            hp.b_2.a(2, "count");
            hp.b_2.a(2, "skip");
            // Emissions are buffered in pairs, skip 2, so one grouped result comes per request.
            cp.b_2 granted = new d_2(requests, 2, 2).b(new dl.c_2(resultMapper, 8), Integer.MAX_VALUE);
            BooleanCallbackHandler onResult = new BooleanCallbackHandler(resume);
            granted.d(new ip.b_2(onResult));
    }
}
