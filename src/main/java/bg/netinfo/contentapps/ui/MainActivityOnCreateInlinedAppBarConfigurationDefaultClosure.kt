package bg.netinfo.contentapps.ui

object MainActivityOnCreateInlinedAppBarConfigurationDefaultClosure:()->Boolean{
    override fun invoke(): Boolean {
        return false
    }

}
