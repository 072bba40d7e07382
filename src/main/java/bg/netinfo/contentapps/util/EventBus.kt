package bg.netinfo.contentapps.util

import org.greenrobot.eventbus.EventBus

/** Posts [event] to the subscribers on the default bus */
fun postEvent(event: Any) {
    EventBus.getDefault().post(event)
}

/** Registers this object's @Subscribe methods on the default bus */
fun Any.subscribeToBus() {
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
    }
}

fun Any.unsubscribeFromBus() {
    EventBus.getDefault().unregister(this)
}
