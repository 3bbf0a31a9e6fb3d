/*
 * Mutable holder for a result state string and a file name; both start null and the getters return
 * whatever the setters last stored.
 */
package com.example.internalstaffspecial.bean;

public class UploadFile {

   private String RESULT_STATE;
   private String fileName;

   public String getRESULT_STATE() {
      return RESULT_STATE;
   }

   public void setRESULT_STATE(String RESULT_STATE) {
      this.RESULT_STATE = RESULT_STATE;
   }

   public String getFileName() {
      return fileName;
   }

   public void setFileName(String fileName) {
      this.fileName = fileName;
   }
}
