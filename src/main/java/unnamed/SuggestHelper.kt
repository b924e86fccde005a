package unnamed

/**
 * Helper for search suggestions that SearchService.createSuggestHelper() hands out; no caller
 * uses it yet, so it holds no members.
 */
class SuggestHelper
