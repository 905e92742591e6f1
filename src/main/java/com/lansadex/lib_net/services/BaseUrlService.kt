package com.lansadex.lib_net.services

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Bodies come back raw, with no Gson conversion. bytes() reads and closes them.
 */
interface BaseUrlService {
    /** Fetches [url] whole; an absolute url replaces the client's base url. */
    @GET
    suspend fun getUrl(@Url url: String): ResponseBody
}
