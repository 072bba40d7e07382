package bg.netinfo.contentapps.ui.views.ads

/** The ad slots of a list: above the fold and below it */
enum class AdType {
    ATF,
    BTF
}
