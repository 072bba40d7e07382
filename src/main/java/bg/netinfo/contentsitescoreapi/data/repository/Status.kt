/*
 * States a resource's status can hold; CoreRepository caches only on SUCCESS.
 */
package bg.netinfo.contentsitescoreapi.data.repository

enum class Status { SUCCESS, ERROR, LOADING, USED }
