package task

import io.reactivex.functions.Function3
import retrofit2.HttpException
import retrofit2.Response

/**
 * Joins the profile save's three requests (ContactDetailsCallback2), kind 11: the profile fields, the e-mail and the
 * name; a refused one fails the save. Written from its caller; no file of the first commit holds it.
 */
class ZipCombiner(val kind: Int) : Function3<Response<*>, Response<*>, Response<*>, Unit> {

    override fun apply(fields: Response<*>, email: Response<*>, name: Response<*>) {
        for (response in listOf(fields, email, name)) {
            if (!response.isSuccessful) throw HttpException(response)
        }
    }
}
