/*
 * Checks LogoutResultMapper.MAPPER, which turns a Retrofit logout response into an RxJava Single
 * that emits Unit on success and fails with a RuntimeException carrying the error body text
 * otherwise.
 */
package app.session

import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class LogoutResultMapperTest {
    @Suppress("UNCHECKED_CAST")
    private fun map(response: Response<Void>) = LogoutResultMapper.MAPPER.invoke(response) as Single<Unit>

    @Test
    fun successfulLogoutEmitsUnit() {
        map(Response.success(null)).test().assertValue(Unit)
    }

    @Test
    fun failedLogoutErrorsWithServerText() {
        val observer = map(Response.error(401, "session expired".toResponseBody(null))).test()
        observer.assertError(RuntimeException::class.java)
        assertEquals("session expired", observer.errors()[0].message)
    }
}
