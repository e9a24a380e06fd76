/*
 * Builds image model loaders in one of three modes fixed at construction. Mode 0 wraps an HTTP
 * client and yields URL loaders, mode 1 yields data-URI loaders, and mode 2 yields a converter
 * loader. build returns a new loader on each call, and every loader from one factory shares its
 * source.
 */
package app.media.loading;

import converters.ConverterModelLoader;

import httpclient.CallFactory;
import httpclient.HttpClient;

import modelloading.LoaderFactory;
import modelloading.ModelLoader;
import modelloading.MultiLoaderFactory;

import pagedlists.ModelConverter;

public final class ModelLoaderFactory implements LoaderFactory {
    public static volatile HttpClient sharedClient;
    public int mode;
    public final Object source;

    public ModelLoaderFactory(HttpClient client) {
        this.mode = 0;
        this.source = client;
    }

    public ModelLoaderFactory(int i) {
        this.mode = i;
        if (i != 1) {
            if (i != 2) {
                // any other mode falls back to mode 0 with one lazily created shared client
                if (sharedClient == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each creating a client. The volatile field makes the
                    // finished client visible to threads that skip the lock.
                    synchronized (ModelLoaderFactory.class) {
                        if (sharedClient == null) {
                            sharedClient = new HttpClient();
                        }
                    }
                }
                this.mode = 0;
                this.source = sharedClient;
                return;
            }
            this.source = new ModelConverter();
            return;
        }
        this.source = new ModelConverter(this, 19);
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ModelLoader build(MultiLoaderFactory multiFactory) {
        switch (this.mode) {
            case 0:
                return new SwitchingModelLoader((CallFactory) this.source, 0);
            case 1:
                return new SwitchingModelLoader((ModelConverter) this.source, 2);
            default:
                return new ConverterModelLoader((ModelConverter) this.source);
        }
    }
}
