/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and passes it to
 * the callback. start registers the listener for both sensors at UI rate and stop unregisters it.
 * Each event smooths one stored vector, rebuilds the rotation matrix from both, and reports the
 * azimuth normalized to 0..360.
 */
package app.location

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.qibla.ui.QiblaFragment

class CompassSensorListener(context: Context) : SensorEventListener {
    /**
     * Filtered vectors persist across events; each event updates only the one for its sensor type,
     * while the other keeps its last value.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    private val rotationMatrix = FloatArray(9)

    /**
     * With null, headings are still computed but dropped.
     */
    var callback: QiblaFragment? = null

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    fun start() {
        accelerometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        magnetometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }
    private val inclinationMatrix = FloatArray(9)


    override fun onSensorChanged(event: SensorEvent) {
        synchronized(this) {
            // Low-pass factor: each sample moves the stored value 3% of the way. Starting from 0,
            // a reading of 9.8 gives 0.03 × 9.8 = 0.294.
            val alpha = 0.97f

            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0]
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1]
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2]
            }

            // When the two vectors give no usable frame, getRotationMatrix reports failure and no
            // heading is sent.
            val success =
                SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                var azimuth =
                    Math.toDegrees(orientation[0].toDouble()).toFloat()

                // azimuth now ranges from
// -180 to 180 degrees, where:
// 0 degrees is magnetic north
// 90 degrees is east,


                azimuth = (azimuth + 0 + 360) % 360
                // The azimuth now lies in [0, 360): a raw -90 becomes (-90 + 360) % 360 = 270.
                callback?.rotateCompass(azimuth)
            }
        }
    }

}
