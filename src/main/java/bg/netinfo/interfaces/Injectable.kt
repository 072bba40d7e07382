package bg.netinfo.interfaces

/**
 * marker interface
 *
 */
interface Injectable
