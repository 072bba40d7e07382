/*
 * Marker class with no fields, so only its type tells instances apart.
 */
package bg.netinfo.contentapps.util.events

class ShareEvent
