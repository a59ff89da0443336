/*
 * Declares no fields or methods, so instances carry only the behaviour of Object.
 */
package com.brirovia.uniapp2.data;

public class CommentDTO {
}
