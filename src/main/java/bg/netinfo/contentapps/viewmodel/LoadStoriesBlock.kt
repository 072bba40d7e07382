package bg.netinfo.contentapps.viewmodel

import androidx.lifecycle.LiveDataScope

import bg.netinfo.contentsitescoreapi.data.models.Stories
import bg.netinfo.contentsitescoreapi.data.repository.Resource

/** Emits a loading state, then the stories fetched from the repository. */
internal class LoadStoriesBlock(
    private val model: ContentViewModel
) : suspend (LiveDataScope<Resource<Stories>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<Stories>>) {
        scope.emit(Resource.loading(null))
        scope.emit(model.repository.getStories() as Resource<Stories>)
    }
}
