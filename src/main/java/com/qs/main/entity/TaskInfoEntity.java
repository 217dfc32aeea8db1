package com.qs.main.entity;

/**
 * Reply type of an ApiService endpoint that the app does not call.
 */
public class TaskInfoEntity {
}
