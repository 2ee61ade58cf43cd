/*
 * A value type that pairs an application ID with a URL. Two instances are equal when both strings
 * match, and the hash is 31 times the applicationId hash plus the url hash, so equal instances
 * hash alike.
 */
package agent.storage

/**
* [EndPointInfo] stores the [applicationId] and [url] information.
*/
class EndPointInfo(
	val applicationId: String,
	val url: String
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EndPointInfo) return false
      if (applicationId != other.applicationId) return false
      if (url != other.url) return false
      return true
   }

   override fun hashCode(): Int {
      var result = applicationId.hashCode()
      result = 31 * result + url.hashCode()
      return result
   }

   override fun toString(): String {
      return "EndPointInfo(applicationId=$applicationId, url=$url)"
   }
}
