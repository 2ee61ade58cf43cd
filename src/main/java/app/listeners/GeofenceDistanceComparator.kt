/*
 * Orders geofences by how far the last known location is from each region's border, nearest first.
 */
package app.listeners

import android.location.Location
import com.obsalio.ObsalioGeofence

class GeofenceDistanceComparator(private val manager: GeofenceManager) : Comparator<ObsalioGeofence> {

    override fun compare(g1: ObsalioGeofence, g2: ObsalioGeofence): Int {
        val geofenceLocation = Location("")
        geofenceLocation.latitude = g1.latitude
        geofenceLocation.longitude = g1.longitude
        val nearbyLocation = Location("")
        nearbyLocation.latitude = g2.latitude
        nearbyLocation.longitude = g2.longitude
        // Border distance is the gap between the distance to the center and the radius: 300 m from
        // a 100 m region gives 200, and 50 m gives 50 from inside. lastLocation must already be
        // set.
        val distance1 = Math.abs(manager.lastLocation!!.distanceTo(geofenceLocation) - g1.radius)
        val distance2 = Math.abs(manager.lastLocation!!.distanceTo(nearbyLocation) - g2.radius)
        return if (distance1 > distance2) 1 else if (distance1 < distance2) -1 else 0
    }
}
