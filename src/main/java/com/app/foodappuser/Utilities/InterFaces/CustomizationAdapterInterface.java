/*
 * Reports an option ticked or unticked, with its category, element, price and single-choice flag.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface CustomizationAdapterInterface {
    void addCustomizationDishName(String elementName, int categoryId, int elementId, String price, Boolean isSingleSelect);

    void removeCustomizationDishName(String elementName, int categoryId, int elementId, String price, Boolean isSingleSelect);
}
