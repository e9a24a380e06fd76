@file:JvmName("ShareScreens")

package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel

/**
 * The advocacy share's "loading" destination, written from its caller: a spinner while the post
 * goes to the network (the share screen's activity follows the [viewModel]'s result).
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier, navController: NavHostController, viewModel: ShareToExternalNetworkViewModel) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
