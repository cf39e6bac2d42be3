/*
 * Reads a JSON object of routes, legs and steps and turns each step's encoded polyline into
 * latitude/longitude maps. parse walks the nesting, hands each points string to decodePoly, and
 * stores every decoded LatLng as a map with "lat" and "lng" text. Any exception stops the walk,
 * and parse returns whatever routes it gathered before then.
 */
package com.app.foodappuser.MapUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataParser {

   public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
      List<List<HashMap<String, String>>> routes = new ArrayList<>();
      JSONArray jRoutes;
      JSONArray jLegs;
      JSONArray jSteps;
      try {
         jRoutes = jObject.getJSONArray("routes");
         /* Traversing all routes */
         for (int i = 0; i < jRoutes.length(); i++) {
            jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
            List<HashMap<String, String>> path = new ArrayList<>();
            /* Traversing all legs */
            for (int j = 0; j < jLegs.length(); j++) {
               jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");
               /* Traversing all steps */
               for (int k = 0; k < jSteps.length(); k++) {
                  String polyline;
                  // The casts assume polyline is an object with a string points entry. Any other
                  // shape throws ClassCastException, which the generic handler below swallows.
                  polyline = (String) ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).get("points");
                  List<LatLng> list = decodePoly(polyline);

                  /* Traversing all points */
                  for (int l = 0; l < list.size(); l++) {
                     HashMap<String, String> hm = new HashMap<>();
                     // Coordinates are stored as Double.toString text, so readers must parse them
                     // back into numbers.
                     hm.put("lat", Double.toString((list.get(l)).latitude));
                     hm.put("lng", Double.toString((list.get(l)).longitude));
                     path.add(hm);
                  }
               }
               routes.add(path);
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      } catch (Exception ignored) {

      }
      return routes;
   }

   /* Decodes an encoded polyline string into its list of points */
   private List<LatLng> decodePoly(String encoded) {

      List<LatLng> poly = new ArrayList<>();
      int index = 0, len = encoded.length();
      int lat = 0, lng = 0;

      // Each point is two variable-length signed numbers, a latitude delta and then a longitude
      // delta. Both are added to running totals counted in units of 1e-5 degrees.
      while (index < len) {
         int b, shift = 0, result = 0;
         do {
            // Subtracting 63 turns each character into a 6-bit chunk. Its low five bits are data,
            // placed above earlier chunks, and 0x20 means another chunk follows. A string that
            // ends mid-number makes charAt throw, and parse catches that.
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
         } while (b >= 0x20);
         // The low bit is the sign. 'A' alone gives result 2, which decodes to +1, and '@' alone
         // gives result 1, which decodes to ~0 = -1.
         int dLat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
         lat += dLat;

         shift = 0;
         result = 0;
         do {
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
         } while (b >= 0x20);
         int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
         lng += dLng;

         // Dividing by 1E5 gives degrees, so a running total of 1 becomes 0.00001.
         LatLng p = new LatLng((double) lat / 1E5, (double) lng / 1E5);
         poly.add(p);
      }
      return poly;

   }

}
