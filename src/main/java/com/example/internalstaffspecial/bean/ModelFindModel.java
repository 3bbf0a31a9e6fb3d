package com.example.internalstaffspecial.bean;

/**
 * The same model/findModel reply as FindModel, under the name some screens use.
 */
public class ModelFindModel extends FindModel {
}
