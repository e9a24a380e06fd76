// Out of the build: the kind-0 branch of StoryFieldUpdater (the search term of a user list), moved here
// verbatim because no file constructs that kind; the view model it calls (searchTerm, users, loadUsers,
// userListState, UserListState) stands in no file.

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(it, "term");
                viewModel.searchTerm.setValue(it);
                // Old results are cleared before reloading from 0 with the current filter, so
                // users from the previous term are not mixed in.
                viewModel.users.clear();
                viewModel.loadUsers(0, ((UserListState) viewModel.userListState.getValue()).filter, it);
                return;
            }
        }

        switch (this.kind) {
            case 0:
                update((String) it);
                return unit;
        }
