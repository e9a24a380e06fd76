// Out of the build: the kinds of HomeViewModelHandler that no built class constructs (4 and 5 push a flag into
// canPostNews; the default, HomeBadgeProvider's kind 6, gates posting news from the main tab), moved here verbatim
// from onFlag and invoke; canPostNews and postingSettings stand in no file. The locals they read are declared there.

        switch (i) {
            case 4:
                // Variants 4, 5 and any other flag caller push the flag straight into canPostNews,
                // null included.
                homeViewModel.canPostNews.l(flag);
                return;
            default:
                homeViewModel.canPostNews.l(flag);
                return;
        }

        switch (i) {
            case 4:
                onFlag((Boolean) obj);
                return unit;
            case 5:
                onFlag((Boolean) obj);
                return unit;
            default: {
                Boolean bool4 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bool4, "it");
                // News can be posted from the main tab only when the input flag and the posting
                // setting are both true.
                return bool4.booleanValue() && homeViewModel.postingSettings.getShouldPostNewsFromMainTab();
            }
        }
