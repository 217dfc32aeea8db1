/*
 * Describes one coming lesson for the home page by its title, time, name, enName, classroom and
 * contract flag, all strings, with a toString that prints each of them.
 */
package com.qs.main.entity;

/**
 * One coming lesson on the home page. isContract "0" is a contract lesson.
 */
public class Course {
    /**
     * Stored as text, so a check against "0" must compare strings and not numbers.
     */
    private String isContract;
    private String courseTitle;
    private String time;
    private String name;
    private String enName;
    private String classroomName;

    public String getIsContract() {
        return isContract;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    @Override
    public String toString() {
        // Each value sits in single quotes, so an empty string shows as '' and null as 'null'.
        return "Course{" +
            "isContract='" + isContract + '\'' +
            ", courseTitle='" + courseTitle + '\'' +
            ", time='" + time + '\'' +
            ", name='" + name + '\'' +
            ", enName='" + enName + '\'' +
            ", classroomName='" + classroomName + '\'' +
            '}';
    }
}
