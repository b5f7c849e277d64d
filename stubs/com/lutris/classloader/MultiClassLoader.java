/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.classloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/** Loads classes from a class path of jars and folders, separated by the path separator. */
public class MultiClassLoader extends ClassLoader {
    private URLClassLoader path;

    public MultiClassLoader(ClassLoader parent) {
        super(parent != null ? parent : MultiClassLoader.class.getClassLoader());
    }

    public void setClassPath(String classPath) throws MalformedURLException {
        List<URL> urls = new ArrayList<>();
        for (String entry : classPath.split(File.pathSeparator)) {
            if (!entry.trim().isEmpty()) {
                urls.add(new File(entry.trim()).toURI().toURL());
            }
        }
        path = new URLClassLoader(urls.toArray(new URL[0]), getParent());
    }

    protected Class<?> findClass(String name) throws ClassNotFoundException {
        if (path == null) {
            throw new ClassNotFoundException(name);
        }
        return path.loadClass(name);
    }
}
