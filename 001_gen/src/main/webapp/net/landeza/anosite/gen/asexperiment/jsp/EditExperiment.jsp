<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASExperimentExperimentForm"/><jsp:param name="fields" value="name,active:check,distribution:select,description:area,variant1,variant2,variant3,variant4,variant5,variant6,variant7,variant8,variant9,variant10"/>
<jsp:param name="prefix" value="asexperimentExperiment"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
