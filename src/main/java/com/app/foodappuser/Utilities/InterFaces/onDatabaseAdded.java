/*
 * Completion callback for the dish adapters; the result comes in a Bundle.
 */
package com.app.foodappuser.Utilities.InterFaces;

import android.os.Bundle;

public interface onDatabaseAdded {
    void onAdded(Bundle bundle);
}
