/*
 * Maps one menu category of the dish list: categoryId and categoryName, the isHavingSubCategory
 * marker, and two lists, categoryValues of DishItems and subCategoryValues of SubCategoryValue.
 * Nothing here ties either list to isHavingSubCategory. That marker is an Integer and is null when
 * absent, so compare it with Integer.valueOf(1).equals rather than unboxing it.
 */
package com.app.foodappuser.Model.Response.ListDishesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dish {
	@Expose
	@SerializedName("categoryId")
	private String categoryId;

	@Expose
	@SerializedName("categoryName")
	private String categoryName;

	@Expose
	@SerializedName("isHavingSubCategory")
	private Integer isHavingSubCategory;

	/**
	 * Either list may be null when its key is missing, and the getters return it without a check.
	 */
	@Expose
	@SerializedName("categoryValues")
	private List<DishItems> categoryValues;

	@Expose
	@SerializedName("subCategoryValues")
	private List<SubCategoryValue> subCategoryValues;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public Integer getIsHavingSubCategory() {
		return isHavingSubCategory;
	}

	public void setIsHavingSubCategory(Integer isHavingSubCategory) {
		this.isHavingSubCategory = isHavingSubCategory;
	}

	public List<DishItems> getCategoryValues() {
		return categoryValues;
	}

	public void setCategoryValues(List<DishItems> categoryValues) {
		this.categoryValues = categoryValues;
	}

	public List<SubCategoryValue> getSubCategoryValues() {
		return subCategoryValues;
	}

	public void setSubCategoryValues(List<SubCategoryValue> subCategoryValues) {
		this.subCategoryValues = subCategoryValues;
	}
}
