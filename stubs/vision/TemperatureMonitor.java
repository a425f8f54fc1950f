package vision;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;

/** Stand-in for the vision sample helpers (not served): keeps the latest reading of each temperature sensor by name. */
public final class TemperatureMonitor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final HashMap temperatures = new HashMap<>();

    public TemperatureMonitor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            if (sensor.getStringType().toLowerCase().contains("temperature")) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        temperatures.put(event.sensor.getName(), event.values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
