package dbg
import com.norribex.and_ar_draw.ui.online
import com.norribex.and_ar_draw.utils.NetworkHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.net.ConnectivityManager
@RunWith(RobolectricTestRunner::class)
class DbgTest {
    @Test fun t() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        println("DBG active=" + cm.activeNetwork + " caps=" + cm.getNetworkCapabilities(cm.activeNetwork) + " net=" + NetworkHelper(app).isNetworkConnected())
        online()
        println("DBG after active=" + cm.activeNetwork + " caps=" + cm.getNetworkCapabilities(cm.activeNetwork) + " net=" + NetworkHelper(app).isNetworkConnected())
        println("DBG assets=" + app.assets.list("lesson/easy")?.toList())
    }
}
