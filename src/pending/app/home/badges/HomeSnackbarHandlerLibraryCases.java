// Out of the build: the lines of HomeSnackbarHandler's kind 0 that inline Material's Snackbar internals (setAction's
// action button and hasAction flag, setAnchorView's anchor listener), moved here verbatim; the built handler calls
// Snackbar.setAction and Snackbar.setAnchorView, which do this work. The locals they read are declared there.
package app.home.badges;

import android.text.TextUtils;
import android.widget.Button;

import app.listeners.ClickListenerAdapter;

import jk.i_2;
import jk.n_2;

import t4.k0_2;

                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                // An empty OK label hides the action button and clears its listener instead of
                // showing a blank button.
                if (!TextUtils.isEmpty(text)) {
                    snackbar.E = true;
                    actionView.setVisibility(0);
                    actionView.setText(text);
                    actionView.setOnClickListener(new ClickListenerAdapter(24, snackbar, actionListener));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.E = false;
                }

                i_2 previousAnchor = anchoredSnackbar.l;
                // Detaching the old anchor first stops stale listeners from repositioning this
                // snackbar.
                if (previousAnchor != null) {
                    previousAnchor.a();
                }
                i_2 anchor = new i_2(anchoredSnackbar, bottomNavigation);
                // The layout listener is added only when the navigation view passes k0_2.b; the
                // attach listener is always added.
                if (k0_2.b(bottomNavigation)) {
                    bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                }
                bottomNavigation.addOnAttachStateChangeListener(anchor);
                anchoredSnackbar.l = anchor;
