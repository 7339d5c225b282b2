/*
 * Maps downloaded project records one-to-one and in order to local Project objects. The project id
 * becomes the uuid, the given user name is set on each, name and comment are copied, and the
 * upload state is 1, or 3 when the data status is 0. An empty input gives an empty list.
 */
package com.zentevex.zss.a_community.utils;

import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.other.DownProject;

import java.util.ArrayList;
import java.util.List;

/**
 * 对应的实体类转化
 */

public class ProjectConverter {

    public static List<Project> convertDownProjects(List<DownProject> downProjects, String userName) {

        List<Project> sourceProjects = new ArrayList<>();
        for (DownProject downProject : downProjects) {
            Project sourceProject = new Project();
            sourceProject.setUuid(downProject.getProject_id());
            sourceProject.setUserName(userName);
            sourceProject.setProjectName(downProject.getProject_name());
            sourceProject.setComment(downProject.getComment());
            sourceProject.setUploadState(1);
            // 数据状态为0时，上传状态标记为3
            if (downProject.getDataStatus() == 0) {
                sourceProject.setUploadState(3);
            }
            sourceProjects.add(sourceProject);
        }

        return sourceProjects;
    }

}
