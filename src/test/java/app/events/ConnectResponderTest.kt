/*
 * Registers itself on the default EventBus and records the key of each ConnectEventBluetooth
 * event. It links the simulated watch at the saved MAC address and then drops the link. It expects
 * the client to end in connect state 10 and the events true, false, true, true. resetSingletons
 * runs first, so the saved address goes to a store for this test's application.
 */
package app.events

import android.bluetooth.BluetoothAdapter
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.data.api.workManager.resetSingletons
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.PersistenceDataSource

@RunWith(RobolectricTestRunner::class)
class ConnectResponderTest {

    private val events = ArrayList<Boolean>()

    @Subscribe
    fun onConnect(event: ConnectEventBluetooth) {
        events.add(event.key)
    }

    @Before
    fun setUp() {
        resetSingletons()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun aLostLinkIsAnnouncedAndTheSavedWatchReconnected() {
        PersistenceDataSource.getInstance(RuntimeEnvironment.getApplication()).setMacAddress("AA:BB")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val watch = SimulatedWatch.reset()
        watch.addNearbyWatch("W1", "AA:BB", -50)
        YCBTClient.connectBle("AA:BB") {}

        watch.dropConnection()

        assertEquals(10, YCBTClient.connectState())
        assertEquals(listOf(true, false, true, true), events)
    }
}
