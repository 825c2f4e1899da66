/*
 * Stands in for PermissionsDispatcher's ktx module (org.permissionsdispatcher:ktx, not served by
 * Maven Central): a requester built before its activity or fragment starts, which asks the system
 * for the permissions and calls back as the system answers.
 */
package permissions.dispatcher.ktx

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissions.dispatcher.PermissionRequest

interface PermissionsRequester {
    fun launch()
}

fun FragmentActivity.constructPermissionsRequest(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
): PermissionsRequester {
    val requester = Requester(arrayOf(*permissions), { this }, onShowRationale, onPermissionDenied,
        onNeverAskAgain, requiresPermission)
    requester.launcher = registerForActivityResult(RequestMultiplePermissions(), requester::onResult)
    return requester
}

fun Fragment.constructPermissionsRequest(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
): PermissionsRequester {
    val requester = Requester(arrayOf(*permissions), { requireActivity() }, onShowRationale,
        onPermissionDenied, onNeverAskAgain, requiresPermission)
    requester.launcher = registerForActivityResult(RequestMultiplePermissions(), requester::onResult)
    return requester
}

private class Requester(
    private val permissions: Array<String>,
    private val activity: () -> Activity,
    private val onShowRationale: ((PermissionRequest) -> Unit)?,
    private val onPermissionDenied: (() -> Unit)?,
    private val onNeverAskAgain: (() -> Unit)?,
    private val requiresPermission: () -> Unit
) : PermissionsRequester {
    lateinit var launcher: ActivityResultLauncher<Array<String>>

    /** Granted already: the work runs at once; else a rationale first where the system asks for one. */
    override fun launch() {
        val act = activity()
        if (permissions.all { ContextCompat.checkSelfPermission(act, it) == PackageManager.PERMISSION_GRANTED }) {
            requiresPermission()
        } else if (onShowRationale != null && shouldShowRationale(act)) {
            onShowRationale.invoke(object : PermissionRequest {
                override fun proceed() = launcher.launch(permissions)
                override fun cancel() {
                    onPermissionDenied?.invoke()
                }
            })
        } else {
            launcher.launch(permissions)
        }
    }

    /** A refusal the system would still ask about again is a denial; any other is "never ask again". */
    fun onResult(result: Map<String, Boolean>) {
        when {
            permissions.all { result[it] == true } -> requiresPermission()
            shouldShowRationale(activity()) -> onPermissionDenied?.invoke()
            else -> onNeverAskAgain?.invoke()
        }
    }

    private fun shouldShowRationale(act: Activity) =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(act, it) }
}
