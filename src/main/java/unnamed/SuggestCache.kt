package unnamed

/**
 * Per-caller cache of search suggestions that SearchService.createSuggestCache() hands out; no
 * caller reads from it yet, so it holds no members.
 */
class SuggestCache
