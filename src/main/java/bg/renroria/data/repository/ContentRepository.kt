/*
 * One CoreRepository for the app, built by Dagger from the API service and the content database;
 * it adds nothing to the base.
 */
package bg.renroria.data.repository

import bg.netinfo.contentsitescoreapi.data.db.ContentDatabase
import bg.netinfo.contentsitescoreapi.data.repository.CoreRepository
import bg.netinfo.contentsitescoreapi.data.service.CoreApiService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentRepository @Inject constructor(api: CoreApiService, db: ContentDatabase) : CoreRepository(api, db)
